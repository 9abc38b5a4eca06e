package com.bradara.ucl.ui.playerranking
