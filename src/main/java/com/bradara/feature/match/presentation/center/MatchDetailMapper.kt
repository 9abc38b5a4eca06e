package com.bradara.feature.match.presentation.center
